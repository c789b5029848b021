// The chat SDK's stored models under the package the chat lambdas (app.base.MultiLambda) import them from.
package app.flow

typealias ChatMessage = com.garnoro.close.model.ChatMessage
typealias ImageMeta = com.garnoro.close.model.ImageMeta
typealias SurveyOption = com.garnoro.close.model.SurveyQuestionOption
