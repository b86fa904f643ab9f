/*
 * Tracks the client's connectivity state and notifies a listener only when the state actually
 * changes. setState is the full entry point: it cancels any pending retry timer and resets the
 * failure count. On ONLINE it also stops future offline warnings before delegating to updateState.
 * logClientOfflineWarningIfNecessary warns once and after that logs the same message at debug
 * level.
 */
package unnamed;

public final class OnlineStateTracker {

  public interface Listener {

  }

  /**
   * Reset to 0 by every setState call.
   */
  public int failureCount;

  public TaskQueue.PendingTask retryTimer;

  public final TaskQueue workQueue;

  public final Listener listener;

  /** The current connectivity state. */
  public ConnectivityState state;

  /** Whether the client should log a warning message if it fails to connect to the backend. */
  public boolean shouldWarnClientIsOffline = true;

  public OnlineStateTracker(TaskQueue workQueue, Listener listener) {
    this.workQueue = workQueue;
    this.listener = listener;
    this.state = ConnectivityState.UNKNOWN;
  }

  public final void logClientOfflineWarningIfNecessary(String reason) {
    String message =
        String.format(
            "Could not reach Cloud Firestore backend. %s\nThis typically indicates that your device does not have a healthy Internet connection at the moment. The client will operate in offline mode until it is able to successfully connect to the backend.",
            reason);
    if (shouldWarnClientIsOffline) {
      LogUtil.warn("OnlineStateTracker", "", message);
      shouldWarnClientIsOffline = false;
    } else {
      LogUtil.debug("OnlineStateTracker", "", message);
    }
  }

  public final void updateState(ConnectivityState newState) {
    // A repeat of the current state is dropped. The listener must be a StateListenerBridge
    // wrapping a SyncHost.StateCallback, or the first real change throws ClassCastException.
    if (newState != state) {
      state = newState;
      ((SyncHost.StateCallback) ((StateListenerBridge) listener).target).onStateChanged(newState);
    }
  }

  public final void setState(ConnectivityState newState) {
    TaskQueue.PendingTask timer = retryTimer;
    if (timer != null) {
      timer.cancel();
      retryTimer = null;
    }
    failureCount = 0;
    if (newState == ConnectivityState.ONLINE) {
      // Once online, stop warning about being offline.
      shouldWarnClientIsOffline = false;
    }
    updateState(newState);
  }
}
