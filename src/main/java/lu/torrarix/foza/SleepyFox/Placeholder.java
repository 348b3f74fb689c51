/*
 * Declares an empty final class with no fields or methods, which cannot be subclassed.
 */
package lu.torrarix.foza.SleepyFox;

public final class Placeholder {
}
