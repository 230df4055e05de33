// Stand-in for the br.gov.prodepa framework (no registry serves it): only the members this project calls.
package br.gov.prodepa.exception;

import br.gov.prodepa.exception.retorno.retenum.IReturnError;

public class NegocioException extends Exception {

  public NegocioException(final IReturnError erro) {
    super(erro.obterMensagemErro());
  }

}
