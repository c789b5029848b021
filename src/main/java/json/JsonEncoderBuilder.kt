package json

/** firebase-encoders-json's JsonDataEncoderBuilder (the JSON data encoder's configuration). */
typealias JsonEncoderBuilder = com.google.firebase.encoders.json.JsonDataEncoderBuilder
