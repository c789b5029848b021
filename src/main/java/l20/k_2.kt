// R8 name l20.k_2 (SwitchCallable kind 22: l20.k_2(participant, fragment, 0) as the participant sheet's compose
// slot content): the sheet's mibenix header lambda, participant.detail.ParticipantHeaderLambda (same constructor).
package l20

typealias k_2 = participant.detail.ParticipantHeaderLambda
