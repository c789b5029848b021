package app.profile2

/** An entry of a profile list; LambdaDispatch kind 12 is the "is a ProfileEntry" filter. Written from its caller (app.sequence.LambdaDispatch, an R8-merged lambda); no library class was found for it. */
interface ProfileEntry
