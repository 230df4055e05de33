/*
 * Enumerates user-check failures (wrong password, mismatched data, no access to the application)
 * as code and message pairs for the IReturnError contract, reporting the same location string as
 * AutorizacaoError.
 */
package br.gov.pa.controleacesso.business.error;

import br.gov.prodepa.exception.retorno.retenum.IReturnError;

public enum UsuarioError implements IReturnError {
  SENHA_NAO_CONFERE(1,"A senha não confere."),
  DADOS_NAO_CONFEREM(2,"Os dados não conferem."),
  APLICACAO_NEGADA(3,"O usuário não possui acesso a está aplicação."),
  ;

  private String mensagemErro;
  private int codigo;

  UsuarioError(int codigo, String mensagemErro){
    this.codigo = codigo;
    this.mensagemErro = mensagemErro;
  }

  @Override
  public String obterMensagemErro() {
    return this.mensagemErro;
  }

  /**
   * Replaces the message on the shared constant, so the change is seen by every later caller.
   */
  public void setMensagemErro(String mensagemErro) {
    this.mensagemErro = mensagemErro;
  }

  @Override
  public int obterCodigo() {
    return this.codigo;
  }

  @Override
  public String obterLocalizacao() {
    return "0001000100001";
  }

}
