// Stand-in for the br.gov.prodepa framework (no registry serves it): only the members this project calls.
package br.gov.prodepa.string;

public final class TipoBoleano {

  public static final String VERDADEIRO = "S";
  public static final String FALSO = "N";

}
