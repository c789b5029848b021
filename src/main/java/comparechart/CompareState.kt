package comparechart

/** The category comparison's state: the compared participants, in their order. */
class CompareState(val participants: List<ComparedParticipant>)
