// f0_2 kind 18's backend: the datatransport runtime's public TransportBackend (decorate(event) before the event is stored).
package decorating

typealias EventDecoratingBackend = com.google.android.datatransport.runtime.backends.TransportBackend
