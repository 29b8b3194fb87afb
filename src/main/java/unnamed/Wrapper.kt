/*
 * Empty abstract generic base that declares no members, only the type parameter T.
 */
package unnamed

abstract class Wrapper<T>
