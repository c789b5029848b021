// The name tasks.BackgroundTask (kind 8, suggested events) gives facebook-core's on-device model runner.
package models

typealias ModelRunner = com.facebook.appevents.ml.ModelManager
