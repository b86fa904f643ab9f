package unnamed;

/** The track groups a player has. */
public class TrackGroupInfo {
}
