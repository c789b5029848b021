package app.room

/** Room's observable query under the name the Mibenix settings view model calls it by (RoomFlow.createFlow(db, tables, query)). */
typealias RoomFlow = roomflow.RoomFlows
