/*
 * Enum with two constants, LOW_POWER and HIGH_SPEED; declaration order fixes their ordinals at 0
 * and 1.
 */
package app.jobs.mode;

public enum ExecutionMode {
    LOW_POWER,
    HIGH_SPEED
}
