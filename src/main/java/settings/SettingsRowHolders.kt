package settings

import databinding.ItemSettingsFeatureBinding
import nu.veldezo.event_core.global.Feature
import recycler.BaseViewHolder
import units.UnitOption
import viewbinding.UnitContainerBinding

/** A row of the features settings list (declared nowhere in the sources; written from SettingsAdapter): a tap on a feature goes to [listener]. */
class SettingsItemHolder(val binding: ItemSettingsFeatureBinding, val listener: (Feature) -> Any?) : BaseViewHolder(binding.root)

/** A section of the units settings list (declared nowhere in the sources; written from SettingsAdapter): a tap on an option goes to [listener]. */
class SettingsUnitContainerHolder(val binding: UnitContainerBinding, val listener: (UnitOption) -> Any?) : BaseViewHolder(binding.rootLayout)
