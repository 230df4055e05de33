// Stand-in for the br.gov.prodepa framework (no registry serves it): only the members this project calls.
package br.gov.prodepa.exception.retorno.retenum;

public interface IReturnError {

  String obterMensagemErro();

  int obterCodigo();

  String obterLocalizacao();

}
