/*
 * Declares another final class with no members, so nothing can extend it.
 */
package lu.torrarix.foza.SleepyFox;

public final class PlaceholderTwo {
}
