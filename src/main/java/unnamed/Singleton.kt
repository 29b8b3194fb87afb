/*
 * Declares an empty object with exactly one instance and no members.
 */
package unnamed

object Singleton
