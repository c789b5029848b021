package explore;

// $FF: synthetic class
final class ButtonActionSwitchMap {
}
