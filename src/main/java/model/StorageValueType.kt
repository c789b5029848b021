package model

/**
 * The type of a value in the chat storage (`chat_storage.type` holds the constant's name), the
 * same three kinds as the SDK's condition values.
 */
enum class StorageValueType {
    STRING,
    INTEGER,
    BOOLEAN,
}
