package unnamed

// Type arguments of the view models' BaseViewModel<X<*>>; no members.
class UiEvent<T>

class AlarmRepository<T>

class BaseRepository<T>

class MoreEvent<T>
