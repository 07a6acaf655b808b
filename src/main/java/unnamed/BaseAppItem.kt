package unnamed

abstract class BaseAppItem :BaseCoroutineContext(),Task
