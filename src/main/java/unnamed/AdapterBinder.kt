package unnamed

/** What an AdapterBinderFactory makes for an adapter. */
interface AdapterBinder
