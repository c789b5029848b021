package js

// The chat's analytics name the Close entities under this package; they are written in com.garnoro.close.model.
typealias AppUser = com.garnoro.close.model.AppUser
typealias Chat = com.garnoro.close.model.Chat
typealias ChatMessage = com.garnoro.close.model.ChatMessage
typealias Show = com.garnoro.close.model.Show
typealias SurveyQuestion = com.garnoro.close.model.SurveyQuestion
typealias SurveyAnswer = com.garnoro.close.model.SurveyAnswer
typealias QueueItem = com.garnoro.close.model.QueueItem
typealias ShopProductEntity = com.garnoro.close.model.ShopProduct
// The chat's local state (its unread message counts and last opened tab).
typealias ChatMessageCounter = com.garnoro.close.model.LocalChatState
