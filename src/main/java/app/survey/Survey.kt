package app.survey

/** The chat survey under the name the survey click handlers import (com.garnoro.close.model.Survey). */
typealias Survey = com.garnoro.close.model.Survey
