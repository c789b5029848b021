/*
 * Implements one function object whose invoke runs one of thirty bodies, picked by caseId: ids 0
 * to 28 each have a branch, and every other id falls into the last one. Each body casts the
 * receiver and argument fixed at construction, plus the per-call value o, to the types it expects,
 * so a wrong pairing fails with ClassCastException. The bodies update filter views, close bottom
 * sheets and register their accessibility actions, draw a ring and dot, merge insets, route drag
 * velocity, forward LiveData values, resolve and cache typefaces, push channel properties, place
 * layout children and bind feature buttons. Most return Unit; case 16 returns a Boolean, case 17 a
 * typeface result and case 25 an InsetsDisposable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.handlers

import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.selection.p_2
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.a3
import androidx.compose.material.l4_2
import androidx.compose.material.r3_2
import androidx.compose.material.r_2
import androidx.compose.material.s3_2
import androidx.compose.material3.internal.b0_2
import androidx.compose.material3.p1_2
import androidx.compose.material3.w3_2
import androidx.compose.material3.y2
import androidx.compose.ui.layout.e1_2
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.collection.LruCache
import rawtypes.ScatterMap
import androidx.compose.ui.graphics.Color
import app.compose.bridge.LayerScope
import app.compose.bridge.TransformOrigins
import app.coroutines.MultiSuspendLambda
import app.derived.DerivedValue
import app.event.EventTheme
import app.filters.binding.TextFilterItemBinding
import rawtypes.MutableValueHolder
import app.generated.ValueHolder
import app.geometry.Offsets
import app.graphics.DrawingScope
import app.graphics.FillStyle
import ui.draw.StrokeStyle
import app.home.feature.MibenixFeatureViewHolder
import app.home.feature.LiveTrackingBannerViewHolder
import app.home.feature.LiveTrackingFeatureViewHolder
import app.home.model.FeatureItem
import app.input.GestureInput
import app.layout.AbsoluteOffsetNode
import app.layout.CombinedInsets
import app.layout.FixedInsets
import app.layout.Insets
import app.layout.InsetsDisposable
import app.layout.InsetsHolder
import app.layout.OffsetLambdaNode
import app.layout.OffsetNode
import app.log.Logging
import app.motion.DeltaDispatcher
import app.motion.DragDefaults
import app.motion.DragStopEvent
import app.motion.DraggableNode
import app.motion.QueuedRequest
import app.motion.RequestQueue
import app.motion.ScrollConfig
import app.motion.ScrollDispatcher
import app.motion.ZeroAnimatable
import app.res.FontResources
import app.semantics.AccessibilityActionValue
import app.semantics.SemanticsActionKeys
import app.semantics.SemanticsReceiver
import app.session.SessionRoles
import app.sheet.SheetHandle
import androidx.compose.ui.text.font.AsyncFontListLoader
import androidx.compose.ui.text.font.AsyncTypefaceCache.AsyncTypefaceResult
import app.text.font.CachedTypeface
import font.DefaultFontFamily
import app.text.font.FontCacheKey
import app.text.font.FontFamilyResolver
import app.text.font.lock
import app.text.font.lruCache
import app.text.font.missingCache
import app.text.font.FontListFamily
import app.text.font.FontWeightValue
import font.GenericFontFamily
import app.text.font.ImmutableTypefaceResult
import androidx.compose.ui.text.font.PlatformTypefaces
import app.text.font.ResourceFontItem
import androidx.compose.ui.text.font.TypefaceRequest
import app.text.font.TypefaceResult
import app.text.font.TypefaceVariations
import app.text.synthesis.TypefaceSynthesis
import app.timeline.LazyDefaults
import app.timeline.ScreenMapper
import app.timeline.SwitchRowState
import app.timeline.TimelineViewModel
import app.ui.binding.DatePickerFilterBinding
import app.ui.util.ViewExtensions
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.thecloseapp.close.channel.sdk.Channel
import com.thecloseapp.close.channel.sdk.CloseChannelController
import com.thecloseapp.close.channel.sdk.CloseChannelError
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Timeline
import androidx.compose.material.b
import androidx.compose.material.g
import androidx.compose.material.h
import androidx.compose.material.i
import androidx.compose.material.d
import androidx.compose.material.f
import androidx.compose.foundation.layout.PaddingValues

// One callback class shared by many call sites; caseId selects which body runs.
class MultiLambda(
	@JvmField val caseId: Int,
	@JvmField val receiver: Any?,
	@JvmField val argument: Any?,
) : (Any?) -> Any? {
	/**
	 * receiver and argument stay fixed for the life of the instance, while o changes with each
	 * call, so one instance can be reused across repeated events from the same site.
	 */
	override fun invoke(o: Any?): Any? {
		when (caseId) {
			0 -> {
				val holder = receiver as FilterViewHolder
				val option = argument as FilterOption
				val query = o as String
				val clearIconImageView: View = (holder.binding as TextFilterItemBinding).clearIconImageView
				// The clear icon depends only on the query's length: "" hides it with GONE, and
				// "a" shows it. The holder's onValueChanged then gets the option key and the full
				// query, including an empty one.
				clearIconImageView.visibility = if (query.length > 0) View.VISIBLE else View.GONE
				holder.onValueChanged.invoke(option.key, query)
				return Unit
			}
			1 -> {
				val holder = receiver as FilterViewHolder
				val editText = argument as EditText
				val query = o as String
				val iconImageView: View = (holder.binding as DatePickerFilterBinding).iconImageView
				val text: CharSequence = editText.text
				// Two sources decide the icons here: the calendar icon reads the EditText's
				// current text, while the clear icon reads the query passed in o.
				iconImageView.visibility = if (text.length == 0) View.VISIBLE else View.GONE
				val clearIconImageView: View = (holder.binding as DatePickerFilterBinding).clearIconImageView
				clearIconImageView.visibility = if (query.length > 0) View.VISIBLE else View.GONE
				return Unit
			}
			2 -> {
				val onDismiss = receiver as () -> Any?
				val shouldClose = argument as (() -> Any?)?
				val sheet = o as SheetHandle
				// onDismiss always runs first. The sheet then closes if no shouldClose was given
				// or if it returns true; a non-Boolean return fails the cast.
				onDismiss.invoke()
				if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) {
					sheet.close()
				}
				return Unit
			}
			3 -> {
				val sheetState = receiver as r3_2
				val scope = argument as CoroutineScope
				val semantics = o as SemanticsReceiver
				val draggableState = sheetState.b
				// No actions are added while the sheet is Hidden. Otherwise dismiss is always set.
				// Expand is set when the sheet is at HalfExpanded, and collapse when it is
				// elsewhere but a HalfExpanded anchor exists. Example: fully expanded with a half
				// anchor gives dismiss and collapse.
				if (draggableState.d.value != ModalBottomSheetValue.Hidden) {
					semantics.set(SemanticsActionKeys.dismiss, AccessibilityActionValue(null, a3(sheetState, scope, 0)))
					val currentValue = draggableState.d.value
					val halfExpanded = ModalBottomSheetValue.HalfExpanded
					if (currentValue == halfExpanded) {
						semantics.set(SemanticsActionKeys.expand, AccessibilityActionValue(null, a3(sheetState, scope, 1)))
					} else if (draggableState.anchors.hasAnchorFor(halfExpanded)) {
						semantics.set(SemanticsActionKeys.collapse, AccessibilityActionValue(null, a3(sheetState, scope, 2)))
					}
				}
				return Unit
			}
			4 -> {
				val radioColor = receiver as ValueHolder
				val dotRadius = argument as ValueHolder
				val drawScope = o as DrawingScope
				val strokeWidth = drawScope.toPx(l4_2.e)
				val color = (radioColor.value as Color).packed
				val radius = drawScope.toPx(l4_2.c)
				// Each radius is reduced by half the stroke so the stroke stays within the
				// requested radius. Example: radius 10px and stroke 2px draw at 9px, covering 8px
				// to 10px.
				val halfStroke = strokeWidth / 2
				DrawingScope.drawCircle(drawScope, color, radius - halfStroke, 0L, 0.0f, StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 108)
				// The filled dot is drawn only for a positive dot radius, so a radius of 0 leaves
				// just the ring. It uses the ring's color and the same half-stroke reduction.
				if (Dp.compare((dotRadius.value as Dp).value, 0f) > 0) {
					DrawingScope.drawCircle(
						drawScope,
						(radioColor.value as Color).packed,
						drawScope.toPx((dotRadius.value as Dp).value) - halfStroke,
						0L,
						0.0f,
						FillStyle.INSTANCE,
						108,
					)
				}
				return Unit
			}
			5 -> {
				val insetsState = receiver as s3_2
				val base = argument as FixedInsets
				val added = o as Insets
				// Each call builds a new CombinedInsets from the fixed base and the incoming
				// insets, replacing the previously stored value rather than adding to it.
				val combined = CombinedInsets(base, added)
				insetsState.a.value = combined
				return Unit
			}
			6 -> {
				val sheetState = receiver as y2
				val fraction = argument as DerivedValue
				val layer = o as LayerScope
				val offset = sheetState.d.g.h()
				// The lower 32 bits of the packed size hold the height.
				val height = Float.fromBits((layer.size and 0xffffffffL).toInt())
				// Nothing is changed when the offset or height is NaN, or when the height is 0,
				// which also keeps the division below from dividing by zero.
				if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
					val progress = (fraction.current() as Number).toFloat()
					layer.setScaleX(p1_2.d(layer, progress))
					layer.setScaleY(p1_2.e(layer, progress))
					// The pivot's y fraction is (offset + height) / height. Example: offset -200
					// and height 800 give 600 / 800 = 0.75, so scaling pivots three quarters of
					// the way down.
					layer.setTransformOrigin(TransformOrigins.of(0.5f, (offset + height) / height))
				}
				return Unit
			}
			7 -> {
				val insetsState = receiver as b0_2
				val base = argument as Insets
				val added = o as Insets
				// Same merge as case 5, but the base here is any Insets and the state holder is a
				// different type.
				val combined = CombinedInsets(base, added)
				insetsState.a.value = combined
				return Unit
			}
			8 -> {
				val scope = receiver as CoroutineScope
				val state = argument as w3_2
				val input = o as GestureInput
				// Each gesture input launches a separate coroutine in the given scope, so this
				// call returns before the gesture is handled.
				scope.launch(block = p_2(3, input, state, null) as suspend CoroutineScope.() -> Unit)
				return Unit
			}
			9 -> {
				(receiver as MediatorLiveData<Any?>).k((argument as (Any?) -> Any?).invoke(o))
				return Unit
			}
			10 -> {
				val liveData: LiveData<Any?> = receiver as MediatorLiveData<Any?>
				val firstTime = argument as Ref.BooleanRef
				val current = liveData.d()
				// The first call always forwards o. Later calls forward only if o differs from the
				// mediator's current value. Example: current "a" and o "a" are skipped, and
				// current null with o null is skipped once firstTime is false. The shared
				// BooleanRef keeps that flag across calls.
				if (firstTime.element || current == null && o != null || current != null && current != o) {
					firstTime.element = false
					liveData.k(o)
				}
				return Unit
			}
			11 -> {
				val queue = receiver as RequestQueue
				val request = argument as QueuedRequest
				// remove compares by equality, drops only the first matching entry, and does
				// nothing if the request is already gone.
				queue.items.remove(request)
				return Unit
			}
			12 -> {
				val dragHandler = receiver as androidx.compose.material.p_2
				val node = argument as DraggableNode
				val velocity = (o as DragStopEvent).velocity
				val adjusted: Long
				// Reversed nodes negate the whole velocity, so a vertical fling of -500 becomes
				// 500.
				if (node.reverseDirection) {
					adjusted = Offsets.times(-1.0f, velocity)
				} else {
					adjusted = Offsets.times(1.0f, velocity)
				}
				val orientation = node.orientation
				val noOpCallback = DragDefaults.noOpCallback
				// The packed velocity keeps x in the upper 32 bits and y in the lower 32 bits, so
				// vertical nodes read the lower half and horizontal nodes read the upper half.
				val delta = Float.fromBits(
					(if (orientation == Orientation.Vertical) adjusted and 0xffffffffL else adjusted shr 32).toInt()
				)
				// The value of dragHandler.a decides which type dragHandler.b is cast to before
				// the delta is delivered.
				when (dragHandler.a) {
					0 -> {
						val state = dragHandler.b as r_2
						state.dispatchRawDelta(delta)
					}
					1 -> {
						val state = dragHandler.b as androidx.compose.material3.internal.AnchoredDraggableState<*>
						state.dispatchRawDelta(delta)
					}
					else -> {
						(dragHandler.b as DeltaDispatcher).onDelta.invoke(delta)
					}
				}
				return Unit
			}
			13 -> {
				val dispatcher = receiver as ScrollDispatcher
				val config = argument as ScrollConfig
				val event = o as DragStopEvent
				// Inverted events flip the sign of the velocity. The orientation then picks which
				// Offsets.copy call is used before the result is scaled and dispatched.
				val sign = if (event.inverted) -1.0f else 1.0f
				val velocity = event.velocity
				dispatcher.dispatch(
					1,
					Offsets.times(
						sign,
						if (config.orientation == Orientation.Horizontal) Offsets.copy(velocity, 0.0f, 1) else Offsets.copy(velocity, 0.0f, 2),
					),
				)
				return Unit
			}
			14 -> {
				val animatable = receiver as ZeroAnimatable
				val onDelta = argument as (Float) -> Any?
				val delta = animatable.accumulated
				animatable.accumulated = 0.0f
				onDelta.invoke(delta)
				return Unit
			}
			15 -> {
				val onAction = receiver as (String) -> Any?
				val text = argument as String
				// o is ignored; every call sends the same captured text.
				onAction.invoke(text)
				return Unit
			}
			16 -> {
				val selector = receiver as (Any?) -> Any?
				return selector.invoke(o) == selector.invoke(argument)
			}
			17 -> {
				val resolver = receiver as FontFamilyResolver
				val request = argument as TypefaceRequest
				val onAsyncCompletion = o as (Any?) -> Any?
				val asyncAdapter = resolver.asyncAdapter
				val platformLoader = resolver.platformLoader
				val fallback = resolver.fallback
				val fontFamily = request.fontFamily
				var result: Any?
				if (fontFamily !is FontListFamily) {
					result = null
				} else {
					val fonts = fontFamily.fonts
					val weight = request.fontWeight
					val style = request.fontStyle
					// Exact weight and style first, then the nearest weight.
					var matched = ArrayList<Any?>(fonts.size)
					for (i in 0 until fonts.size) {
						val font = fonts[i]
						val item = font as ResourceFontItem
						if (item.weight == weight && item.style == style) {
							matched.add(font)
						}
					}
					// Without an exact match, candidates narrow to fonts with the requested style,
					// or to all fonts if none has that style.
					if (matched.isEmpty()) {
						val sameStyle = ArrayList<Any?>(fonts.size)
						for (i in 0 until fonts.size) {
							val font = fonts[i]
							if ((font as ResourceFontItem).style == style) {
								sameStyle.add(font)
							}
						}
						val candidates: List<*> = if (!sameStyle.isEmpty()) sameStyle else fonts
						// The requested weight picks one of three strategies: below NORMAL, above
						// MEDIUM, or from NORMAL to MEDIUM inclusive.
						val comparison = weight.compareTo(FontWeightValue.NORMAL)
						val target = weight.value
						if (comparison < 0) {
							// Lighter than normal: prefer the closest lighter weight.
							var lighter: FontWeightValue? = null
							var heavier: FontWeightValue? = null
							// One pass records the heaviest weight below the target and the
							// lightest weight above it; an exact match sets both and ends the
							// loop. Example: target 300 among 200 and 400 keeps 200, and among 400
							// and 500 keeps 400 through the fallback below.
							for (i in 0 until candidates.size) {
								val candidate = (candidates[i] as ResourceFontItem).weight
								val value = candidate.value
								if (value < target) {
									if (lighter == null || value > lighter.value) {
										lighter = candidate
									}
								} else {
									if (value <= target) {
										lighter = candidate
										heavier = lighter
										break
									}
									if (heavier == null || value < heavier.value) {
										heavier = candidate
									}
								}
							}
							if (lighter == null) {
								lighter = heavier
							}
							// Every candidate with the chosen weight is kept, so several fonts of
							// one weight can match; the list is empty only if candidates is empty.
							matched = ArrayList(candidates.size)
							for (i in 0 until candidates.size) {
								val font = candidates[i]
								if ((font as ResourceFontItem).weight == lighter) {
									matched.add(font)
								}
							}
						} else {
							val upperBound = FontWeightValue.MEDIUM
							// Mirrors the light case but prefers the lighter side of the heavy
							// end: the nearest heavier weight wins when one exists. Example:
							// target 700 among 600 and 900 picks 900, and among 500 and 600 picks
							// 600.
							if (weight.compareTo(upperBound) > 0) {
								// Heavier than medium: prefer the closest heavier weight.
								var lighter: FontWeightValue? = null
								var heavier: FontWeightValue? = null
								for (i in 0 until candidates.size) {
									val candidate = (candidates[i] as ResourceFontItem).weight
									val value = candidate.value
									if (value < target) {
										if (lighter == null || value > lighter.value) {
											lighter = candidate
										}
									} else {
										if (value <= target) {
											lighter = candidate
											heavier = lighter
											break
										}
										if (heavier == null || value < heavier.value) {
											heavier = candidate
										}
									}
								}
								if (heavier != null) {
									lighter = heavier
								}
								matched = ArrayList(candidates.size)
								for (i in 0 until candidates.size) {
									val font = candidates[i]
									if ((font as ResourceFontItem).weight == lighter) {
										matched.add(font)
									}
								}
							} else {
								// Between normal and medium: look up to medium first, then above it.
								var lighter: FontWeightValue? = null
								var heavier: FontWeightValue? = null
								for (i in 0 until candidates.size) {
									val candidate = (candidates[i] as ResourceFontItem).weight
									// This first pass considers only weights at or below MEDIUM
									// and prefers the nearest heavier one among them.
									if (candidate.value <= upperBound.value) {
										val value = candidate.value
										if (value < target) {
											if (lighter == null || value > lighter.value) {
												lighter = candidate
											}
										} else {
											if (value <= target) {
												lighter = candidate
												heavier = lighter
												break
											}
											if (heavier == null || value < heavier.value) {
												heavier = candidate
											}
										}
									}
								}
								if (heavier != null) {
									lighter = heavier
								}
								matched = ArrayList(candidates.size)
								for (i in 0 until candidates.size) {
									val font = candidates[i]
									if ((font as ResourceFontItem).weight == lighter) {
										matched.add(font)
									}
								}
								// If no font at or below MEDIUM exists, a second pass searches
								// weights at or above MEDIUM, again preferring the nearest heavier
								// one.
								if (matched.isEmpty()) {
									val lowerBound = FontWeightValue.MEDIUM
									var nearestLighter: FontWeightValue? = null
									var nearestHeavier: FontWeightValue? = null
									for (i in 0 until candidates.size) {
										val candidate = (candidates[i] as ResourceFontItem).weight
										if (lowerBound == null || candidate.value >= lowerBound.value) {
											val value = candidate.value
											if (value < target) {
												if (nearestLighter == null || value > nearestLighter.value) {
													nearestLighter = candidate
												}
											} else {
												if (value <= target) {
													nearestLighter = candidate
													nearestHeavier = nearestLighter
													break
												}
												if (nearestHeavier == null || value < nearestHeavier.value) {
													nearestHeavier = candidate
												}
											}
										}
									}
									if (nearestHeavier != null) {
										nearestLighter = nearestHeavier
									}
									matched = ArrayList(candidates.size)
									for (i in 0 until candidates.size) {
										val font = candidates[i]
										if ((font as ResourceFontItem).weight == nearestLighter) {
											matched.add(font)
										}
									}
								}
							}
						}
					}
					val cache = asyncAdapter.cache
					val pair: Pair<Any?, Any?>
					// Only the first matching font is loaded; any other fonts of the same weight
					// and style are not used here.
					if (matched.size > 0) {
						val font = matched[0] as ResourceFontItem
						val typeface: Any? = run loadTypeface@{
							// The LRU cache and then the miss map are checked under the cache
							// lock. A hit returns its stored typeface at once, which is null for a
							// recorded miss.
							synchronized(cache.lock) {
								val key = FontCacheKey(font)
								var entry = (cache.lruCache as LruCache<Any, Any>).get(key) as CachedTypeface?
								if (entry == null) {
									entry = (cache.missingCache as ScatterMap).find(key) as CachedTypeface?
								}
								if (entry != null) {
									return@loadTypeface entry.typeface
								}
							}
							// Loading runs outside the lock. Any exception is replaced by
							// fallback.invoke(request).
							val loaded: Any? = try {
								val context = platformLoader.context
								if (font is ResourceFontItem) {
									val fontTypeface = FontResources.load(context, font.resId)!!
									val settings = font.variationSettings
									// Variation settings are applied only on API 26 and later;
									// older devices get the base resource typeface.
									if (Build.VERSION.SDK_INT >= 26) {
										TypefaceVariations.apply(fontTypeface, settings, context)
									} else {
										fontTypeface
									}
								} else {
									null
								}
							} catch (e: Exception) {
								fallback.invoke(request)
							}
							val key = FontCacheKey(font)
							// Null loads go into the miss map so later requests skip reloading,
							// and other results go into the LRU cache under the same key.
							synchronized(cache.lock) {
								if (loaded == null) {
									(cache.missingCache as ScatterMap).set(key, CachedTypeface(null))
								} else {
									(cache.lruCache as LruCache<Any, Any>).put(key, CachedTypeface(loaded))
								}
							}
							loaded
						}
						// A null typeface, whether freshly loaded or a cached miss, falls back to
						// fallback.invoke(request) before synthesis.
						val resolved = if (typeface == null) fallback.invoke(request) else typeface
						// The chosen typeface and font are passed to TypefaceSynthesis.apply with
						// the request's synthesis setting and its requested weight and style.
						val synthesized = TypefaceSynthesis.apply(request.synthesis, resolved, font, request.fontWeight, request.fontStyle)
						pair = Pair(null, synthesized)
					} else {
						val resolved = fallback.invoke(request)
						pair = Pair(null, resolved)
					}
					val asyncFonts = pair.first as List<*>?
					val immediate = pair.second
					// Both branches above set first to null, so the result wraps the immediate
					// typeface in an ImmutableTypefaceResult.
					if (asyncFonts == null) {
						result = ImmutableTypefaceResult(immediate, true)
					} else {
						val listCache = asyncAdapter.cache
						val listLoader = AsyncFontListLoader(asyncFonts, immediate, request, listCache, onAsyncCompletion, platformLoader)
						asyncAdapter.scope.launch(
							start = CoroutineStart.UNDISPATCHED,
							block = MultiSuspendLambda(listLoader, null, 17) as suspend CoroutineScope.() -> Unit,
						)
						result = AsyncTypefaceResult(listLoader)
					}
				}
				// Null or default families use the platform default typeface, generic families use
				// a named one, and any other family type throws IllegalStateException.
				if (result == null) {
					val typefaces = resolver.familyAdapter.typefaces as PlatformTypefaces
					val family = request.fontFamily
					val style = request.fontStyle
					val weight = request.fontWeight
					val fallbackResult: ImmutableTypefaceResult? = run createTypeface@{
						val typeface: Typeface
						if (family != null && family !is DefaultFontFamily) {
							if (family !is GenericFontFamily) {
								return@createTypeface null
							}
							typeface = typefaces.createNamed(family, weight, style)
						} else {
							typeface = typefaces.createDefault(weight, style)
						}
						ImmutableTypefaceResult(typeface, true)
					}
					if (fallbackResult == null) {
						throw IllegalStateException("Could not load font")
					}
					result = fallbackResult
				}
				return result
			}
			18 -> {
				val cache = receiver as com.google.zxing.pdf417.decoder.f_2
				val request = argument as TypefaceRequest
				val typefaceResult = o as TypefaceResult
				synchronized(cache.b) {
					// Cacheable results are stored under the request, and others are removed, so
					// an earlier entry for the same request is not returned later. Both happen
					// under a lock on cache.b.
					if (typefaceResult.isCacheable()) {
						(cache.c as LruCache<Any, Any>).put(request, typefaceResult)
					} else {
						(cache.c as LruCache<Any, Any>).remove(request)
					}
				}
				return Unit
			}
			19 -> {
				val viewModel = receiver as TimelineViewModel
				val profile = argument as Profile?
				val channel = o as Channel
				val logger = Logging.logger
				// Logs the added channel's name before building the properties.
				logger.log("Close Channel SDK: Added channel:" + channel.name)
				var participantState = ""
				val instance = CloseChannelController.getInstance(viewModel.application)
				// Without a profile the id is an empty string. The role comes from the profile's
				// event settings, then from the current session role, then from the literal
				// PARTICIPANT.
				val profileId = if (profile != null) profile.id.toString() else ""
				val role = profile?.eventSettings?.role?.name ?: run {
					val currentRole = SessionRoles.currentRole()
					if (currentRole != null) currentRole.name else "PARTICIPANT"
				}
				val raceName = profile?.participant?.race?.name ?: ""
				val state = profile?.participant?.state
				if (state != null) {
					// Locale.ROOT keeps the lowercase text the same on every device locale;
					// participantState stays empty when there is no state.
					participantState = state.name.lowercase(Locale.ROOT)
				}
				logger.log("Close Channel SDK register properties: Role -> " + role + " && Profile -> " + profileId)
				val onSuccess = LazyDefaults(0) as () -> Unit
				val onError = ScreenMapper(4) as (CloseChannelError) -> Unit
				val properties = mapOf(
					Pair("profile_id", profileId),
					Pair("role", role.lowercase(Locale.ROOT)),
					Pair("race_name", raceName),
					Pair("participant_race_state", participantState),
				)
				// Sends four string properties, profile_id, role, race_name and
				// participant_race_state, with fixed success and error callbacks; role is
				// lowercased here as well.
				instance.storeChannelProperties(properties, onSuccess = onSuccess, onError = onError)
				return Unit
			}
			20 -> {
				val viewModel = receiver as TimelineViewModel
				val timelineData: LiveData<Any?> = argument as MediatorLiveData<Any?>
				val timeline = o as Timeline?
				if (timeline != null) {
					// Null timelines are ignored. Otherwise the cursor is saved on the view model
					// before the timeline goes to the mediator's k.
					viewModel.timelineCursor = timeline.cursor
					timelineData.k(timeline)
				}
				return Unit
			}
			21 -> {
				val rowState = receiver as SwitchRowState
				val checkedState = argument as MutableValueHolder
				val checked = o as Boolean
				// The held checked value is updated before onCheckedChange runs, so both see the
				// same state.
				checkedState.value = checked
				rowState.onCheckedChange.invoke(checked)
				return Unit
			}
			22 -> {
				val node = receiver as OffsetNode
				val placeable = argument as Placeable
				val scope = o as androidx.compose.ui.layout.Placeable.PlacementScope
				// The x and y values are converted through scope.p0, and rtlAware decides which of
				// two placement calls on e1_2 receives them.
				if (node.rtlAware) {
					e1_2.i(scope, placeable, scope.p0(node.x), scope.p0(node.y))
				} else {
					e1_2.f(scope, placeable, scope.p0(node.x), scope.p0(node.y))
				}
				return Unit
			}
			23 -> {
				val node = receiver as OffsetLambdaNode
				val placeable = argument as Placeable
				val scope = o as androidx.compose.ui.layout.Placeable.PlacementScope
				// The offset lambda runs on every placement, so a changing offset needs no
				// remeasure. Its packed value holds x in the upper 32 bits and y in the lower 32
				// bits; example: x 10 and y -3 unpack to 10 and -3.
				val offset = (node.offset.invoke(scope) as IntOffset).packed
				if (node.rtlAware) {
					e1_2.k(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
				} else {
					e1_2.n(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
				}
				return Unit
			}
			24 -> {
				val node = receiver as AbsoluteOffsetNode
				val placeable = argument as Placeable
				val scope = o as androidx.compose.ui.layout.Placeable.PlacementScope
				// Same placement as case 22, with values taken from an AbsoluteOffsetNode.
				if (node.rtlAware) {
					e1_2.i(scope, placeable, scope.p0(node.x), scope.p0(node.y))
				} else {
					e1_2.f(scope, placeable, scope.p0(node.x), scope.p0(node.y))
				}
				return Unit
			}
			25 -> {
				val insetsHolder = receiver as InsetsHolder
				val view = argument as View
				insetsHolder.attach(view)
				// Attaches the holder to the view and returns an InsetsDisposable built with the
				// same holder and view, so the caller can undo the attachment.
				return InsetsDisposable(0, insetsHolder, view)
			}
			26 -> {
				val top = receiver as Placeable
				val bottom = argument as Placeable
				val scope = o as androidx.compose.ui.layout.Placeable.PlacementScope
				e1_2.f(scope, top, 0, 0)
				// The top placeable sits at the origin, and the bottom one is placed at x 0 and y
				// top.b, under the first.
				e1_2.f(scope, bottom, 0, top.b)
				return Unit
			}
			27 -> {
				val holder = receiver as MibenixFeatureViewHolder
				val feature = argument as FeatureItem
				val view: TextView = o as MaterialButton
				// Sets the label and uses the theme's primary color for the text before
				// bindFeature links holder, view and feature.
				view.setText(R.string.go_to_mibenix)
				view.setTextColor(ViewExtensions.toColorStateList(EventTheme.primaryColor()))
				ViewExtensions.bindFeature(holder, view, feature)
				return Unit
			}
			28 -> {
				val holder = receiver as LiveTrackingFeatureViewHolder
				val feature = argument as FeatureItem
				val button = o as AppCompatButton
				button.setText(R.string.general_live_tracking)
				button.setTextColor(ViewExtensions.toColorStateList(EventTheme.primaryColor()))
				// Unlike case 27, the button's background tint also uses the primary color.
				button.backgroundTintList = ViewExtensions.toColorStateList(EventTheme.primaryColor())
				ViewExtensions.bindFeature(holder, button, feature)
				return Unit
			}
			else -> {
				// Any caseId not handled above lands here; the binding matches case 28 but targets
				// the banner holder.
				val holder = receiver as LiveTrackingBannerViewHolder
				val feature = argument as FeatureItem
				val button = o as AppCompatButton
				button.setText(R.string.general_live_tracking)
				button.setTextColor(ViewExtensions.toColorStateList(EventTheme.primaryColor()))
				button.backgroundTintList = ViewExtensions.toColorStateList(EventTheme.primaryColor())
				ViewExtensions.bindFeature(holder, button, feature)
				return Unit
			}
		}
	}
}
