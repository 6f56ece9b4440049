package unnamed

/** The beans' base class. */
open class BaseBean
