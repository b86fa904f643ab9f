package unnamed;

/** Where an ad video is drawn. */
public interface PlayerSurface {
}
