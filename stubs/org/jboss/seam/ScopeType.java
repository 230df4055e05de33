// Stand-in for JBoss Seam (no registry serves it): only the members this project uses.
package org.jboss.seam;

public enum ScopeType {
  PAGE
}
