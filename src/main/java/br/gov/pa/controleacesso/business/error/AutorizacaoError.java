/*
 * Enumerates authorization failures, each pairing a numeric code with a user-facing message and
 * reporting a fixed location string through the IReturnError contract.
 */
package br.gov.pa.controleacesso.business.error;

import br.gov.prodepa.exception.retorno.retenum.IReturnError;

public enum AutorizacaoError implements IReturnError {
  SESSAO_EXPIROU(1,"A sessão expirou"),
  USUARIO_SEM_PERMISSAO(2,"O usuário não tem permissão para realizar tal operação");
  private String mensagemErro;
  private int codigo;

  private AutorizacaoError(int codigo, String mensagemErro){
    this.codigo = codigo;
    this.mensagemErro = mensagemErro;
  }

  public String obterMensagemErro() {
    return this.mensagemErro;
  }

  /**
   * Enum constants are single shared instances, so this replaces the message for every later use
   * of the constant.
   */
  public void setMensagemErro(String mensagemErro) {
    this.mensagemErro = mensagemErro;
  }

  public int obterCodigo() {
    return this.codigo;
  }

  public String obterLocalizacao() {
    return "0001000100001";
  }
}
