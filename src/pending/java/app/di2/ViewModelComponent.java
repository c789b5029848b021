package app.di2;

import androidx.lifecycle.j1_2;

import app.keystore.TypedHolder;

import app.remoteapi.InAppPaymentApi;

/**
 * Component tied to one j1_2 store. It keeps the app component and that store, and creates 79
 * providers with indexes 0 to 78.
 */
public final class ViewModelComponent implements component.ViewModelScope, dagger.hilt.internal.GeneratedComponent {
  public final AppComponent parent;

  public final j1_2 viewModelStore;

  /**
   * Each viewModelBindingN is built with index N. The index, together with the parent and this
   * component, is all that distinguishes one provider from another, so a field and its index must
   * stay paired.
   */
  public final SwitchingProvider2 viewModelBinding0;
  public final SwitchingProvider2 viewModelBinding1;
  public final SwitchingProvider2 viewModelBinding2;
  public final SwitchingProvider2 viewModelBinding3;
  public final SwitchingProvider2 viewModelBinding4;
  public final SwitchingProvider2 viewModelBinding5;
  public final SwitchingProvider2 viewModelBinding6;
  public final SwitchingProvider2 viewModelBinding7;
  public final SwitchingProvider2 viewModelBinding8;
  public final SwitchingProvider2 viewModelBinding9;
  public final SwitchingProvider2 viewModelBinding10;
  public final SwitchingProvider2 viewModelBinding11;
  public final SwitchingProvider2 viewModelBinding12;
  public final SwitchingProvider2 viewModelBinding13;
  public final SwitchingProvider2 viewModelBinding14;
  public final SwitchingProvider2 viewModelBinding15;
  public final SwitchingProvider2 viewModelBinding16;
  public final SwitchingProvider2 viewModelBinding17;
  public final SwitchingProvider2 viewModelBinding18;
  public final SwitchingProvider2 viewModelBinding19;
  public final SwitchingProvider2 viewModelBinding20;
  public final SwitchingProvider2 viewModelBinding21;
  public final SwitchingProvider2 viewModelBinding22;
  public final SwitchingProvider2 viewModelBinding23;
  public final SwitchingProvider2 viewModelBinding24;
  public final SwitchingProvider2 viewModelBinding25;
  public final SwitchingProvider2 viewModelBinding26;
  public final SwitchingProvider2 viewModelBinding27;
  public final SwitchingProvider2 viewModelBinding28;
  public final SwitchingProvider2 viewModelBinding29;
  public final SwitchingProvider2 viewModelBinding30;
  public final SwitchingProvider2 viewModelBinding31;
  public final SwitchingProvider2 viewModelBinding32;
  public final SwitchingProvider2 viewModelBinding33;
  public final SwitchingProvider2 viewModelBinding34;
  public final SwitchingProvider2 viewModelBinding35;
  public final SwitchingProvider2 viewModelBinding36;
  public final SwitchingProvider2 viewModelBinding37;
  public final SwitchingProvider2 viewModelBinding38;
  public final SwitchingProvider2 viewModelBinding39;
  public final SwitchingProvider2 viewModelBinding40;
  public final SwitchingProvider2 viewModelBinding41;
  public final SwitchingProvider2 viewModelBinding42;
  public final SwitchingProvider2 viewModelBinding43;
  public final SwitchingProvider2 viewModelBinding44;
  public final SwitchingProvider2 viewModelBinding45;
  public final SwitchingProvider2 viewModelBinding46;
  public final SwitchingProvider2 viewModelBinding47;
  public final SwitchingProvider2 viewModelBinding48;
  public final SwitchingProvider2 viewModelBinding49;
  public final SwitchingProvider2 viewModelBinding50;
  public final SwitchingProvider2 viewModelBinding51;
  public final SwitchingProvider2 viewModelBinding52;
  public final SwitchingProvider2 viewModelBinding53;
  public final SwitchingProvider2 viewModelBinding54;
  public final SwitchingProvider2 viewModelBinding55;
  public final SwitchingProvider2 viewModelBinding56;
  public final SwitchingProvider2 viewModelBinding57;
  public final SwitchingProvider2 viewModelBinding58;
  public final SwitchingProvider2 viewModelBinding59;
  public final SwitchingProvider2 viewModelBinding60;
  public final SwitchingProvider2 viewModelBinding61;
  public final SwitchingProvider2 viewModelBinding62;
  public final SwitchingProvider2 viewModelBinding63;
  public final SwitchingProvider2 viewModelBinding64;
  public final SwitchingProvider2 viewModelBinding65;
  public final SwitchingProvider2 viewModelBinding66;
  public final SwitchingProvider2 viewModelBinding67;
  public final SwitchingProvider2 viewModelBinding68;
  public final SwitchingProvider2 viewModelBinding69;
  public final SwitchingProvider2 viewModelBinding70;
  public final SwitchingProvider2 viewModelBinding71;
  public final SwitchingProvider2 viewModelBinding72;
  public final SwitchingProvider2 viewModelBinding73;
  public final SwitchingProvider2 viewModelBinding74;
  public final SwitchingProvider2 viewModelBinding75;
  public final SwitchingProvider2 viewModelBinding76;
  public final SwitchingProvider2 viewModelBinding77;
  public final SwitchingProvider2 viewModelBinding78;

  /**
   * parent and viewModelStore are set before the providers are built, because each provider
   * receives this while the constructor is still running. A field assigned later would read as
   * null at that point.
   */
  public ViewModelComponent(AppComponent parent, ScopedProviders scopedProviders, j1_2 viewModelStore) {
    this.parent = parent;
    this.viewModelStore = viewModelStore;
    // Unlike AppComponent's bindings, these are created in numeric order with plain new and no
    // wrapping call.
    this.viewModelBinding0 = new SwitchingProvider2(parent, this, 0);
    this.viewModelBinding1 = new SwitchingProvider2(parent, this, 1);
    this.viewModelBinding2 = new SwitchingProvider2(parent, this, 2);
    this.viewModelBinding3 = new SwitchingProvider2(parent, this, 3);
    this.viewModelBinding4 = new SwitchingProvider2(parent, this, 4);
    this.viewModelBinding5 = new SwitchingProvider2(parent, this, 5);
    this.viewModelBinding6 = new SwitchingProvider2(parent, this, 6);
    this.viewModelBinding7 = new SwitchingProvider2(parent, this, 7);
    this.viewModelBinding8 = new SwitchingProvider2(parent, this, 8);
    this.viewModelBinding9 = new SwitchingProvider2(parent, this, 9);
    this.viewModelBinding10 = new SwitchingProvider2(parent, this, 10);
    this.viewModelBinding11 = new SwitchingProvider2(parent, this, 11);
    this.viewModelBinding12 = new SwitchingProvider2(parent, this, 12);
    this.viewModelBinding13 = new SwitchingProvider2(parent, this, 13);
    this.viewModelBinding14 = new SwitchingProvider2(parent, this, 14);
    this.viewModelBinding15 = new SwitchingProvider2(parent, this, 15);
    this.viewModelBinding16 = new SwitchingProvider2(parent, this, 16);
    this.viewModelBinding17 = new SwitchingProvider2(parent, this, 17);
    this.viewModelBinding18 = new SwitchingProvider2(parent, this, 18);
    this.viewModelBinding19 = new SwitchingProvider2(parent, this, 19);
    this.viewModelBinding20 = new SwitchingProvider2(parent, this, 20);
    this.viewModelBinding21 = new SwitchingProvider2(parent, this, 21);
    this.viewModelBinding22 = new SwitchingProvider2(parent, this, 22);
    this.viewModelBinding23 = new SwitchingProvider2(parent, this, 23);
    this.viewModelBinding24 = new SwitchingProvider2(parent, this, 24);
    this.viewModelBinding25 = new SwitchingProvider2(parent, this, 25);
    this.viewModelBinding26 = new SwitchingProvider2(parent, this, 26);
    this.viewModelBinding27 = new SwitchingProvider2(parent, this, 27);
    this.viewModelBinding28 = new SwitchingProvider2(parent, this, 28);
    this.viewModelBinding29 = new SwitchingProvider2(parent, this, 29);
    this.viewModelBinding30 = new SwitchingProvider2(parent, this, 30);
    this.viewModelBinding31 = new SwitchingProvider2(parent, this, 31);
    this.viewModelBinding32 = new SwitchingProvider2(parent, this, 32);
    this.viewModelBinding33 = new SwitchingProvider2(parent, this, 33);
    this.viewModelBinding34 = new SwitchingProvider2(parent, this, 34);
    this.viewModelBinding35 = new SwitchingProvider2(parent, this, 35);
    this.viewModelBinding36 = new SwitchingProvider2(parent, this, 36);
    this.viewModelBinding37 = new SwitchingProvider2(parent, this, 37);
    this.viewModelBinding38 = new SwitchingProvider2(parent, this, 38);
    this.viewModelBinding39 = new SwitchingProvider2(parent, this, 39);
    this.viewModelBinding40 = new SwitchingProvider2(parent, this, 40);
    this.viewModelBinding41 = new SwitchingProvider2(parent, this, 41);
    this.viewModelBinding42 = new SwitchingProvider2(parent, this, 42);
    this.viewModelBinding43 = new SwitchingProvider2(parent, this, 43);
    this.viewModelBinding44 = new SwitchingProvider2(parent, this, 44);
    this.viewModelBinding45 = new SwitchingProvider2(parent, this, 45);
    this.viewModelBinding46 = new SwitchingProvider2(parent, this, 46);
    this.viewModelBinding47 = new SwitchingProvider2(parent, this, 47);
    this.viewModelBinding48 = new SwitchingProvider2(parent, this, 48);
    this.viewModelBinding49 = new SwitchingProvider2(parent, this, 49);
    this.viewModelBinding50 = new SwitchingProvider2(parent, this, 50);
    this.viewModelBinding51 = new SwitchingProvider2(parent, this, 51);
    this.viewModelBinding52 = new SwitchingProvider2(parent, this, 52);
    this.viewModelBinding53 = new SwitchingProvider2(parent, this, 53);
    this.viewModelBinding54 = new SwitchingProvider2(parent, this, 54);
    this.viewModelBinding55 = new SwitchingProvider2(parent, this, 55);
    this.viewModelBinding56 = new SwitchingProvider2(parent, this, 56);
    this.viewModelBinding57 = new SwitchingProvider2(parent, this, 57);
    this.viewModelBinding58 = new SwitchingProvider2(parent, this, 58);
    this.viewModelBinding59 = new SwitchingProvider2(parent, this, 59);
    this.viewModelBinding60 = new SwitchingProvider2(parent, this, 60);
    this.viewModelBinding61 = new SwitchingProvider2(parent, this, 61);
    this.viewModelBinding62 = new SwitchingProvider2(parent, this, 62);
    this.viewModelBinding63 = new SwitchingProvider2(parent, this, 63);
    this.viewModelBinding64 = new SwitchingProvider2(parent, this, 64);
    this.viewModelBinding65 = new SwitchingProvider2(parent, this, 65);
    this.viewModelBinding66 = new SwitchingProvider2(parent, this, 66);
    this.viewModelBinding67 = new SwitchingProvider2(parent, this, 67);
    this.viewModelBinding68 = new SwitchingProvider2(parent, this, 68);
    this.viewModelBinding69 = new SwitchingProvider2(parent, this, 69);
    this.viewModelBinding70 = new SwitchingProvider2(parent, this, 70);
    this.viewModelBinding71 = new SwitchingProvider2(parent, this, 71);
    this.viewModelBinding72 = new SwitchingProvider2(parent, this, 72);
    this.viewModelBinding73 = new SwitchingProvider2(parent, this, 73);
    this.viewModelBinding74 = new SwitchingProvider2(parent, this, 74);
    this.viewModelBinding75 = new SwitchingProvider2(parent, this, 75);
    this.viewModelBinding76 = new SwitchingProvider2(parent, this, 76);
    this.viewModelBinding77 = new SwitchingProvider2(parent, this, 77);
    this.viewModelBinding78 = new SwitchingProvider2(parent, this, 78);
  }

  /**
   * Returns a new TypedHolder on each call, built from the app component's binding4. The cast
   * throws ClassCastException if binding4 yields anything other than an InAppPaymentApi. binding4
   * is final and set in AppComponent's constructor, so it is non-null once that constructor has
   * finished.
   */
  public final TypedHolder viewModelFactory() {
    return new TypedHolder(((InAppPaymentApi) parent.binding4.get()));
  }
}
