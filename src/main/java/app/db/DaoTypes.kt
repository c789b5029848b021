package app.db

/*
 * The DAO types of EventDatabase, by the names their users give them. Room's generated
 * implementation of each DAO is the class named on the right (the table it serves in brackets);
 * the DAO's own type was merged into it, so the name stands for that class.
 */
typealias ActionDao = ActionHandler // anonymous_settings
typealias ArticleDao = LazyScope // article
typealias ContactInfoDao = TableScope // contact_info
typealias EventDao = DatabaseConverters // event
typealias EventDetailsDao = ApiProviderHolder // events_overview
typealias MireRiaDao = ApiProviderHolder
typealias EventFilterDao = ServiceBundle // event_filter
typealias RoomHolder = ServiceBundle
typealias EventSessionDao = SessionUploader // favourite_events_cache
typealias FavouriteEventCacheDao = SessionUploader
typealias UploaderHolder = SessionUploader
typealias GpsPingDao = SessionScope // gps_ping
typealias SessionDao = SessionScope
typealias GpsSessionDao = EventDatabase2 // gps_live_tracking_session
typealias GpsLiveTrackingDao = EventDatabase2
typealias LivePassingDao = SyncProviderHolder // participant_passings
typealias MessageDao = EntityScope // cheer_message
typealias CheerMessageDao = EntityScope
typealias CheerMessageDAO = EntityScope
typealias MessageRemoteKeysDao = SimpleScope // message_remote_keys
typealias EntityListDao = SimpleScope
typealias StoredItemDao = SimpleScope
typealias NotificationDao = ItemScope // notifications_cache
typealias NotificationsCacheDao = ItemScope
typealias NotificationsCacheDAO = ItemScope
typealias NotificationsDao = ItemScope
typealias ParticipantDao = ParticipantRepository // participant
typealias ParticipantNotificationDao = NotificationProviderHolder // participant_splits
typealias ParticipantStateDao = ParticipantStateParser // live_passing
typealias ParticipantStorageDao = StorageProviderHolder // participant_mellarel_stats
typealias ParticipantMultiSportStatsDao = StorageProviderHolder
typealias ParticipantSplitsDao = NotificationProviderHolder
typealias PolylineDao = EntryScope // race_elevation
typealias RaceElevationDao = EntryScope
typealias RaceElevationCacheDao = EntryScope
typealias RaceDao = RaceRepository // race
typealias RaceDAO = RaceRepository
typealias RaceLocationDao = LocationProviderHolder // poi_cache
typealias EventCacheDAO = LocationProviderHolder
typealias RankingCategoryDao = RecordScope // ranking_filter
typealias RankingFilterDao = RecordScope
typealias RankingDao = RankingConverters // ranking
typealias RankingOverallDao = RowScope // rankings_cache
typealias RankingsCacheDao = RowScope
typealias ResultDao = ResultScope // list_shortcuts_cache
typealias ListShortcutsCacheDao = ResultScope
typealias ShortcutDao = BasicScope // shortcuts
typealias ShortcutsDao = BasicScope
typealias SponsorDao = BatchScope // sponsor_category
typealias SponsorCategoryDao = BatchScope
typealias ListEntryRepository = BatchScope
typealias TimelineDao = ConverterScope // timeline
typealias TimelineHolder = ConverterScope
typealias TimelineEntryRepository = ConverterScope
typealias TimetableDao = TimelineProviderHolder // timetable_cache
typealias TimetableCacheDao = TimelineProviderHolder
typealias TimingDao = TimingScope // profile
typealias ProfileDao = TimingScope
typealias ProfileDAO = TimingScope
typealias WeatherForecastDao = WeatherForecastLoader // weather_day, weather_hourly, current_weather, weather_alerts
