package unnamed

/**
 * A piece of work that ThreadHelper runs.
 */
abstract class Task : Runnable
