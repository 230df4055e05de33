/*
 * Carries a feature's id, description, text code, active flag, owning application and operations
 * in final fields with getters only. In buscarFuncionalidadeEntity, descricao is matched by
 * case-insensitive containment, while codigo, ativo and aplicacao are matched by equality, and
 * each is skipped when null.
 */
package br.gov.pa.controleacesso.dto;

import br.gov.pa.controleacesso.entity.Aplicacao;
import br.gov.pa.controleacesso.entity.Operacao;

import java.io.Serializable;
import java.util.List;

public class FuncionalidadeDto implements Serializable {

  private final Long id;
  private final String descricao;
  /**
   * Unlike AplicacaoDto, the code here is a String, so codigo filters compare text.
   */
  private final String codigo;
  private final String ativo;
  private final Aplicacao aplicacao;
  private final List<Operacao> operacoes;

  public FuncionalidadeDto(final Long id, final String descricao, final String codigo, final String ativo,
          final Aplicacao aplicacao, final List<Operacao> operacoes) {
    this.id = id;
    this.descricao = descricao;
    this.codigo = codigo;
    this.ativo = ativo;
    this.aplicacao = aplicacao;
    this.operacoes = operacoes;
  }

  public Long getId() {
    return this.id;
  }

  public String getDescricao() {
    return this.descricao;
  }

  public String getCodigo() {
    return this.codigo;
  }

  public String getAtivo() {
    return this.ativo;
  }

  public Aplicacao getAplicacao() {
    return this.aplicacao;
  }

  public List<Operacao> getOperacoes() {
    return this.operacoes;
  }

}
