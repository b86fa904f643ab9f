/*
 * A callback receiving each float value an animation produces.
 */
package unnamed;

/** Takes each new value of an animation. */
public interface AnimatedValueTarget {
    void update(float value);
}
