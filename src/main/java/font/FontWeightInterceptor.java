/*
 * Holds the offset that FontResolver.resolve adds to requested weights before clamping to 1..1000;
 * 0 and Integer.MAX_VALUE leave weights unchanged. Equality and hashing go by the offset alone, so
 * two interceptors with equal offsets are interchangeable. toString prints the offset before a
 * closing parenthesis, so an offset of 300 ends with =300).
 */
package font;

import app.event.model.StringHelpers;

public final class FontWeightInterceptor implements FontInitializer {
   public final int fontWeightAdjustment;

   public FontWeightInterceptor(int fontWeightAdjustment) {
      super();
      this.fontWeightAdjustment = fontWeightAdjustment;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FontWeightInterceptor)) {
         return false;
      } else {
         FontWeightInterceptor interceptor = (FontWeightInterceptor)other;
         return this.fontWeightAdjustment == interceptor.fontWeightAdjustment;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.fontWeightAdjustment);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment=");
      return StringHelpers.appendIntChar(builder, this.fontWeightAdjustment, ')');
   }
}
