package unnamed;

/** Receives one object. */
public interface iu3 {
    void zza(Object obj);
}
