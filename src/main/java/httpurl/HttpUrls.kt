package httpurl

import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/** Ktor's HTTP methods, as the decompiled request builders read them. */
object HttpMethods {
    @JvmField
    val GET: HttpMethod = HttpMethod.Get
}

/** Ktor's URL builder helpers. */
object UrlBuilders {
    /** URLBuilder.takeFrom(url): fills the builder from the URL text (relative ones resolve against it). */
    @JvmStatic
    fun takeFrom(builder: URLBuilder, url: String): URLBuilder = builder.takeFrom(url)
}
