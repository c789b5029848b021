/*
 * Holds a SelfieApi for callers and declares no methods of its own.
 */
package app.repository

import app.remoteapi.SelfieApi

class SelfieRepository(
    val selfieApi: SelfieApi
) {

}
