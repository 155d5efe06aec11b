// Stand-in for Borland JBCL's XYLayout, which no registry serves; written from InitialDialog.
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

/**
 * Puts each component where its XYConstraints say; the preferred size covers them all.
 */
public class XYLayout implements LayoutManager2 {
    private final Map<Component, XYConstraints> m_constraints = new HashMap<>();

    public void addLayoutComponent(Component component, Object constraints) {
        m_constraints.put(component, (XYConstraints) constraints);
    }

    public void addLayoutComponent(String name, Component component) {
    }

    public void removeLayoutComponent(Component component) {
        m_constraints.remove(component);
    }

    private Rectangle bounds(Component component, XYConstraints xy, Insets insets) {
        Dimension preferred = component.getPreferredSize();
        return new Rectangle(insets.left + xy.m_x, insets.top + xy.m_y,
                             xy.m_width < 0 ? preferred.width : xy.m_width,
                             xy.m_height < 0 ? preferred.height : xy.m_height);
    }

    public Dimension preferredLayoutSize(Container parent) {
        Insets insets = parent.getInsets();
        Rectangle all = new Rectangle();
        m_constraints.forEach((component, xy) -> all.add(bounds(component, xy, insets)));
        return new Dimension(all.width + insets.right, all.height + insets.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container parent) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public float getLayoutAlignmentX(Container parent) {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container parent) {
        return 0.5f;
    }

    public void invalidateLayout(Container parent) {
    }

    public void layoutContainer(Container parent) {
        Insets insets = parent.getInsets();
        m_constraints.forEach((component, xy) -> component.setBounds(bounds(component, xy, insets)));
    }
}
