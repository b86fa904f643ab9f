package unnamed;

/** Supplies a value on demand. */
public interface g25 {
    Object zza_4();
}
