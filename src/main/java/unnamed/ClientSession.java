/*
 * The constructor wraps each argument in its own nested holder: the listener config in Scheduler,
 * the request id in Config and the response info in Registry. All three fields are final, so a
 * session keeps the same parts for its whole life. Each holder only stores its one value.
 */
package unnamed;

/** A loaded ad's session: its listener scheduler, request config and response registry. */
public class ClientSession {
    public final Scheduler scheduler;
    public final Config config;
    public final Registry registry;

    public ClientSession(ListenerConfig listenerConfig, String requestId, Object responseInfo) {
        this.scheduler = new Scheduler(listenerConfig);
        this.config = new Config(requestId);
        this.registry = new Registry(responseInfo);
    }

    public static final class Scheduler {
        public final ListenerConfig listenerConfig;

        public Scheduler(ListenerConfig listenerConfig) {
            this.listenerConfig = listenerConfig;
        }
    }

    public static final class Config {
        public final String requestId;

        public Config(String requestId) {
            this.requestId = requestId;
        }
    }

    public static final class Registry {
        public final Object responseInfo;

        public Registry(Object responseInfo) {
            this.responseInfo = responseInfo;
        }
    }
}
