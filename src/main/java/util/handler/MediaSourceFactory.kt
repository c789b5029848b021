// The name util.handler.MediaSourceFactory, as the chat's video viewer builds the data source factory of its
// progressive media source: media3's DefaultDataSource.Factory (local files, assets and http(s) URLs).
package util.handler

typealias MediaSourceFactory = androidx.media3.datasource.DefaultDataSource.Factory
