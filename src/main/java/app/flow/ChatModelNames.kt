// The chat SDK's survey option model under the package the chat lambdas (app.base.MultiLambda) import it from.
package app.flow

typealias SurveyOption = com.garnoro.close.model.SurveyQuestionOption
