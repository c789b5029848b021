package ui

/** Marks an object that is told when a view binding is attached (it has no callback of its own). */
interface BindingListener
