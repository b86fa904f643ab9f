package unnamed;

/** Told about DRM session events. */
public interface DrmEventListener {
}
