package mf

/** The suggested-events view observer (see app.dispatch.ViewTreeScanner) under the package one merged class imports it from. */
typealias ViewTreeScanner = app.dispatch.ViewTreeScanner
