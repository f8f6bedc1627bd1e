/*
 * Semantics delegate that sets an accessibility node info's class name to the fixed string given
 * at construction, each time node info is initialized. The semantics node passed in is not read.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class ClassNameSemanticsAction extends KindDelegate {
    public final String className;

    public ClassNameSemanticsAction(String className) {
        super(12);
        this.className = className;
    }

    @Override
    public final void onInitializeNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo, io.flutter.view.SemanticsNode node) {
        accessibilityNodeInfo.setClassName(this.className);
    }
}
