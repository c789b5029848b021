package app.chatshop

import app.base.BaseViewModel
import app.repository.EventRepository

/** A view model the DI graph builds over the event repository alone (SwitchingProvider2 case 55). */
class ChatShopHolder(val eventRepository: EventRepository) : BaseViewModel()
