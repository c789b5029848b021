package app.startup

import app.repository.GpsPingRepository

/**
 * Declared nowhere in the sources; written from its caller (CloseChannelRegistrar kind 1, which collects the ids of
 * the participants under way in a live race): the view model's GPS ping repository listens to those participants'
 * live pings (StartupViewModel.listConsumer is its GPS ping repository).
 */
suspend fun GpsPingRepository.consume(participantIds: List<Long>) = listenToLivePings(participantIds)
