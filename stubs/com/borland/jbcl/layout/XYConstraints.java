// Stand-in for Borland JBCL's XYConstraints, which no registry serves; written from InitialDialog.
package com.borland.jbcl.layout;

/**
 * Place of one component under XYLayout: x, y, width and height in pixels, -1 for a width or
 * height meaning the component's preferred one.
 */
public class XYConstraints {
    final int m_x;
    final int m_y;
    final int m_width;
    final int m_height;

    public XYConstraints(int x, int y, int width, int height) {
        m_x = x;
        m_y = y;
        m_width = width;
        m_height = height;
    }
}
