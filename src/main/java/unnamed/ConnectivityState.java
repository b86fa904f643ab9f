/*
 * Three values: UNKNOWN, reachable (ONLINE) or unreachable (OFFLINE).
 */
package unnamed;

/** Whether the backend can be reached. */
public enum ConnectivityState {
    UNKNOWN,
    ONLINE,
    OFFLINE
}
