// Stand-in for the br.gov.prodepa framework (no registry serves it): only the members this project calls.
package br.gov.prodepa.sql;

public final class Sqlike {

  public static String contendo(final String texto) {
    return "%" + texto + "%";
  }

}
