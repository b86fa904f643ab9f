package unnamed;

/** Result callback: zzb on success, zza on failure. */
public interface qz5 {
    void zzb(Object obj);

    void zza(Throwable th);
}
