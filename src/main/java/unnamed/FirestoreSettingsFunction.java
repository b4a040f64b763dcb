/*
 * Function that turns a FirebaseFirestoreSettings argument into ComponentProvider.defaultFactory
 * of those settings; any other argument type throws ClassCastException.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.core.ComponentProvider;
import com.google.firebase.firestore.util.Function;

public final class FirestoreSettingsFunction implements Function {
   @Override
   public final Object apply(Object settings) {
      return ComponentProvider.defaultFactory((FirebaseFirestoreSettings)settings);
   }
}
