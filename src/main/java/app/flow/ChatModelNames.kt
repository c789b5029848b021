// The chat SDK's survey option model under the package the chat lambdas (app.base.MultiLambda) import it from.
package app.flow

typealias SurveyOption = com.garnoro.close.model.SurveyQuestionOption

// The chat message and image meta entities under the package app.base.MultiLambda imports them from.
typealias ChatMessage = com.garnoro.close.model.ChatMessage
typealias ImageMeta = com.garnoro.close.model.ImageMeta
